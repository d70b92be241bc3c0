/*
 * Shared instance a implements iv7's two-argument a by casting its arguments to lzd and jv7. The
 * static initializer chains three field descriptors, logEventKey, eventCount and
 * inferenceDurationStats, giving each a new msd whose a is set to 1, 2 and 3 in that order.
 */
package unnamed;

public final class p6e implements iv7 {
    public static final p6e a = new p6e();

    @Override
    public final void a(Object obj, Object obj2) {
        lzd stats = (lzd) obj;
        jv7 writer = (jv7) obj2;
        throw null;
    }

    static {
        uc4.a_2 first = new uc4.a_2("logEventKey");
        msd firstProperty = new msd(0, 0);
        firstProperty.a = 1;
        // Each chainField call takes the numbered msd, the previous descriptor and the next field
        // name, and finishField closes the chain with the third.
        uc4.a_2 second = HashUtils.chainField(firstProperty, first, "eventCount");
        msd secondProperty = new msd(0, 0);
        secondProperty.a = 2;
        uc4.a_2 third = HashUtils.chainField(secondProperty, second, "inferenceDurationStats");
        msd thirdProperty = new msd(0, 0);
        thirdProperty.a = 3;
        JoinHelper.finishField(thirdProperty, third);
    }
}
