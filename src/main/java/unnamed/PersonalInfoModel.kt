/*
 * Holds a person's contact and address fields as an observable data-binding model. Each setter
 * stores the value and then calls notifyPropertyChanged with a fixed integer id, so views bound to
 * that property refresh. The notification fires on every assignment, even when the new value
 * equals the old one.
 */
package unnamed

import androidx.databinding.BaseObservable as ObservableModel

class PersonalInfoModel : ObservableModel() {

    var firstName: String? = null
        set(value) {
            // The value is stored before notifying so that observers reading the property see the
            // new value. Swapping these two lines would make them read the old one.
            field = value
            notifyPropertyChanged(35)
        }

    var lastName: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(55)
        }

    var dateOfBirth: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(22)
        }

    var homeAddress: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(44)
        }

    var zip: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(110)
        }

    var city: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(12)
        }

    var region: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(83)
        }

    var phone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(74)
        }

    var mobilePhone: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(64)
        }

    var email: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(29)
        }

    var partyId: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(69)
        }

    var deliveryCountry: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(23)
        }

    var residenceCountry: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(85)
        }
}
