/*
 * Singleton encoder whose static initializer chains field descriptors. It starts from one named
 * options, then uses HashUtils.createField to add eventType with a buffer tagged 1 and errorCode
 * with a buffer tagged 2, and finally joins a buffer tagged 3 onto that chain.
 */
package unnamed;

public final class EventEncoder implements TypeEncoder {
	public static final EventEncoder INSTANCE = new EventEncoder();

	static {
		uc4.a_2 optionsField = new uc4.a_2("options");
		BytecodeBuffer firstTag = new BytecodeBuffer(0, 0);
		firstTag.tag = 1;
		uc4.a_2 eventTypeField = HashUtils.createField(firstTag, optionsField, "eventType");
		BytecodeBuffer secondTag = new BytecodeBuffer(0, 0);
		secondTag.tag = 2;
		uc4.a_2 errorCodeField = HashUtils.createField(secondTag, eventTypeField, "errorCode");
		BytecodeBuffer thirdTag = new BytecodeBuffer(0, 0);
		thirdTag.tag = 3;
		JoinHelper.join(thirdTag, errorCodeField);
	}

	@Override
	public final void encode(Object value, Object target) {
		EventRecord event = (EventRecord) value;
		FieldWriter writer = (FieldWriter) target;
		throw null;
	}
}
