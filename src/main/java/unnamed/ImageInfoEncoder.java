/*
 * Shared encoder for image info records whose class setup defines four field descriptors:
 * imageFormat, originalImageSize, compressedImageSize and isOdmlImage, carrying tags 1 to 4 in
 * that order.
 */
package unnamed;

public final class ImageInfoEncoder implements TypeEncoder {

	public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();

	// builds the descriptors of the encoded fields, numbered by tag
	static {
		FieldDescriptor.Builder imageFormat = new FieldDescriptor.Builder("imageFormat");
		// Each tag is set on its buffer before that buffer and its builder are passed on, either
		// to the helper that opens the next field or, for the last field, to the finishing call.
		BytecodeBuffer imageFormatTag = new BytecodeBuffer(0, 0);
		imageFormatTag.tag = 1;
		FieldDescriptor.Builder originalImageSize = FieldChainHelper.next(imageFormatTag, imageFormat, "originalImageSize");
		BytecodeBuffer originalImageSizeTag = new BytecodeBuffer(0, 0);
		originalImageSizeTag.tag = 2;
		FieldDescriptor.Builder compressedImageSize = FieldChainHelper.next(originalImageSizeTag, originalImageSize, "compressedImageSize");
		BytecodeBuffer compressedImageSizeTag = new BytecodeBuffer(0, 0);
		compressedImageSizeTag.tag = 3;
		FieldDescriptor.Builder isOdmlImage = FieldChainHelper.next(compressedImageSizeTag, compressedImageSize, "isOdmlImage");
		BytecodeBuffer isOdmlImageTag = new BytecodeBuffer(0, 0);
		isOdmlImageTag.tag = 4;
		JoinHelper.finish(isOdmlImageTag, isOdmlImage);
	}

	@Override
	public final void encode(Object o, Object o1) {
		ImageInfo imageInfo = (ImageInfo) o;
		FieldWriter fieldWriter = (FieldWriter) o1;
		throw null;
	}
}
