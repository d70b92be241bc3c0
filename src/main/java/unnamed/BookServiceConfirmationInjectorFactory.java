/*
 * Dagger AndroidInjector.Factory for BookServiceConfirmationFragment. create checks the given
 * instance and returns a new BookServiceConfirmationInjector built from the two components the
 * constructor keeps.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.confirmation.BookServiceConfirmationFragment;

import dagger.android.AndroidInjector;

public final class BookServiceConfirmationInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent2 parentComponent;
  public final DispatchingInjectorComponent subcomponentBuilder;

  public BookServiceConfirmationInjectorFactory(AppComponent2 parentComponent,
      DispatchingInjectorComponent subcomponentBuilder) {
    this.parentComponent = parentComponent;
    this.subcomponentBuilder = subcomponentBuilder;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    // Any other type fails this cast with ClassCastException. A null instance passes the cast and
    // is rejected just below. The fragment itself is never handed to the injector it returns.
    BookServiceConfirmationFragment element = (BookServiceConfirmationFragment) instance;
    if (element == null) {
      throw new NullPointerException();
    }

    return new BookServiceConfirmationInjector(parentComponent, subcomponentBuilder);
  }
}
