package unnamed;

/** A topic of a vehicle's guide, as the guide web app hands it to CouchbaseLitePlugin. */
public class VehicleTopic {

    public String idVehicle;
    public String topicId;
    public String topicHref;
    public String title;
    public String textContent;
    public String xmlContent;
    public String topicIdParent;
}
