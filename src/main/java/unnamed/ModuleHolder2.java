/*
 * Holds one ModuleDependency, set once at construction; the nested Builder is empty.
 */
package unnamed;

public final class ModuleHolder2 {
  public final ModuleDependency module;
  
  public ModuleHolder2(ModuleDependency module) {
    this.module = module;
  }
  
  public static final class Builder {}
}
