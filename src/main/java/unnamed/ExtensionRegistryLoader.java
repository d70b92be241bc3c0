package unnamed;

public final class ExtensionRegistryLoader {
   
   /** Null when the protobuf extension registry is not on the classpath. */
   public static final Class<?> extensionRegistryClass;
   
   static {
      Class<?> registryClass = null;
      try {
         // The lookup runs once, at class init. A missing class leaves the field null instead of
         // failing.
         registryClass = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
      } catch (ClassNotFoundException e) {
      }
      
      extensionRegistryClass = registryClass;
   }
}
