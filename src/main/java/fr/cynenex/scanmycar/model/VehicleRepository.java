package fr.cynenex.scanmycar.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The repository manifest: the vehicle models whose guides can be downloaded.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleRepository {

    public List<Vehicle> vehicles = new ArrayList<>();
}
