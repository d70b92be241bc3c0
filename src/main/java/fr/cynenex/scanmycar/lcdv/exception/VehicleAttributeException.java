package fr.cynenex.scanmycar.lcdv.exception;

/**
 * Exception thrown when a vehicle attribute is missing or invalid.
 */
public class VehicleAttributeException extends Exception {
   /**
    * Checked exception: every test method that can raise it must declare it in its throws clause.
    */
   public VehicleAttributeException(String message) {
        super(message);
    }
}
