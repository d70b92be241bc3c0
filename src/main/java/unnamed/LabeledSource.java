/*
 * Pairs a source provider with a label, both fixed at construction.
 */
package unnamed;

public final class LabeledSource extends SourceBase {

    public final String label;
    public final SourceBase.Provider source;
    
    public LabeledSource(SourceProvider2 source, String label) {
      this.source = source;
      this.label = label;
    }

}
