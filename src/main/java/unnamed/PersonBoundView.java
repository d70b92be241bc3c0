package unnamed;

import androidx.databinding.BaseObservable;

/**
 * The signed-in person's profile as its screens bind it: the values read from the person
 * (GPerson.toBoundView), and the address the profile form fills in before it is saved
 * (address, city, postalCode, country), which PersonRepository sends. Whoever changes a field
 * notifies its data-binding id.
 */
public class PersonBoundView extends BaseObservable {
    public String firstName;
    public String lastName;
    public String dateOfBirth;
    public String homeAddress;
    public String zip;
    public String city;
    public String region;
    public String phone;
    public String mobilePhone;
    public String country;
    public String address;
    public String postalCode;

    public String getAddress() {
        return address;
    }
}
