/*
 * Returns a stored non-null value: id 0 reads the dependency of a DependencyHolder and any other
 * id the provider of a ProviderHolder, each checked against null before returning.
 */
package unnamed;

public final class SourceProvider implements Supplier2 {

	public final Object source;
    public final int id;

    public SourceProvider(Object source, int i) {
       super();
       this.id = i;
       this.source = source;
    }

    @Override
    public final Object get() {
       Object source;

       switch(this.id) {
       case 0:
          source = ((DependencyHolder)this.source).dependency;
          ViewUtils2.checkNotNull(source);
          return source;
       default:
          source = ((ProviderHolder)this.source).provider;
          ViewUtils2.checkNotNull(source);
       }

       return source;
    }
 }
