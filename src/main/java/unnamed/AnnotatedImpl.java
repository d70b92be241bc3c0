/*
 * Holds an annotation list fixed at construction and returns it from getAnnotations, failing fast
 * on nulls in both directions through one shared reporting helper.
 */
package unnamed;

public class AnnotatedImpl implements Annotated {
	private final AnnotationList annotations;

	/**
	 * Code 1 builds a two-argument message and throws IllegalStateException for a null return; any
	 * other code builds a three-argument message and throws IllegalArgumentException for a null
	 * argument.
	 */
	private static void $$$reportNull$$$0(int i) {
		String format = i != 1 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
				: "@NotNull method %s.%s must not return null";
		Object[] args = new Object[i != 1 ? 3 : 2];
		if (i != 1) {
			args[0] = "annotations";
		} else {
			args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
		}
		if (i != 1) {
			args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl";
		} else {
			args[1] = "getAnnotations";
		}
		if (i != 1) {
			args[2] = "<init>";
		}
		String message = String.format(format, args);
		throw i != 1 ? new IllegalArgumentException(message) : new IllegalStateException(message);
	}

	public AnnotatedImpl(AnnotationList annotations) {
		if(annotations == null)
			$$$reportNull$$$0(0);

		this.annotations = annotations;
	}

	@Override
	public AnnotationList getAnnotations() {
		AnnotationList annotations = this.annotations;
		if(annotations == null)
			$$$reportNull$$$0(1);

		return annotations;
	}
}
