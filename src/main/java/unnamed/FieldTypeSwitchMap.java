/*
 * Maps constants of zzmn and zzmx to fixed case numbers, indexed by ordinal, so code can branch on
 * these numbers rather than on ordinals that depend on the enum's run-time order. Slots left unset
 * stay 0, which no listed constant uses. Each store sits in its own try, so a constant missing
 * from the enum loaded at run time raises NoSuchFieldError for that slot alone. The rest of the
 * table stays filled and class initialisation completes.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmn;
import com.google.android.gms.internal.measurement.zzmx;

public final class FieldTypeSwitchMap {
    /**
     * Sized from zzmn.values() when the class loads, so it has one slot per constant present at
     * run time.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzmn = new int[zzmn.values().length];
    /**
     * Left blank here and assigned once in the static block, after the first table is filled.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzmx;

    static {
        try {
            // Numbers follow this block's order, not the enum's: DOUBLE gets 1 whatever its
            // ordinal is, and ENUM gets 18.
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.DOUBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.INT64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.UINT64.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.INT32.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.FIXED64.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.FIXED32.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.BOOL.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.GROUP.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.MESSAGE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.STRING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.BYTES.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.UINT32.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.SFIXED32.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.SFIXED64.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.SINT32.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.SINT64.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            // A new entry needs a number not yet used in this table; a repeated number would make
            // two constants indistinguishable to any reader of the table.
            $SwitchMap$com$google$android$gms$internal$measurement$zzmn[zzmn.ENUM.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        // Built the same way for zzmx, with numbers 1 to 9 running from INT to MESSAGE.
        $SwitchMap$com$google$android$gms$internal$measurement$zzmx = new int[zzmx.values().length];
        try {
            // INT gets 1 regardless of its ordinal, and each store again catches NoSuchFieldError
            // on its own.
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.INT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.FLOAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.BOOLEAN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.BYTE_STRING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.ENUM.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzmx[zzmx.MESSAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
