/*
 * Immutable value holder for twelve values describing an Android client, which are set once
 * through the constructor and read through accessor overrides. Equality and hashing are
 * value-based over all twelve fields, and each field may be null. The nested Builder only holds
 * public staging fields.
 */
package unnamed;

public final class AutoValueAndroidClientInfo extends AndroidClientInfo {
    /**
     * Boxed rather than int so that an unknown SDK version can be stored as null.
     */
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    @Override
    public final String applicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public final String country() {
        return this.country;
    }

    @Override
    public final String device() {
        return this.device;
    }

    @Override
    public final String fingerprint() {
        return this.fingerprint;
    }

    @Override
    public final String hardware() {
        return this.hardware;
    }

    /**
     * Accepts any AndroidClientInfo, not only this class, and compares through the other object's
     * accessors. It therefore reports equality with any implementation that exposes the same
     * twelve values. Fields are checked in declaration order and the first mismatch returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        // Stays true; it is reached only when every field comparison has passed.
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AndroidClientInfo)) {
            return false;
        }
        AndroidClientInfo geVar = (AndroidClientInfo) obj;
        Integer num = this.sdkVersion;
        // Each field follows the same null-safe pattern: two nulls match, a null against a
        // non-null does not, and otherwise equals decides.
        if (num == null) {
            if (geVar.sdkVersion() != null) {
                return false;
            }
        } else if (!num.equals(geVar.sdkVersion())) {
            return false;
        }
        String str = this.model;
        if (str == null) {
            if (geVar.model() != null) {
                return false;
            }
        } else if (!str.equals(geVar.model())) {
            return false;
        }
        String str2 = this.hardware;
        if (str2 == null) {
            if (geVar.hardware() != null) {
                return false;
            }
        } else if (!str2.equals(geVar.hardware())) {
            return false;
        }
        String str3 = this.device;
        if (str3 == null) {
            if (geVar.device() != null) {
                return false;
            }
        } else if (!str3.equals(geVar.device())) {
            return false;
        }
        String str4 = this.product;
        if (str4 == null) {
            if (geVar.product() != null) {
                return false;
            }
        } else if (!str4.equals(geVar.product())) {
            return false;
        }
        String str5 = this.osBuild;
        if (str5 == null) {
            if (geVar.osBuild() != null) {
                return false;
            }
        } else if (!str5.equals(geVar.osBuild())) {
            return false;
        }
        String str6 = this.manufacturer;
        if (str6 == null) {
            if (geVar.manufacturer() != null) {
                return false;
            }
        } else if (!str6.equals(geVar.manufacturer())) {
            return false;
        }
        String str7 = this.fingerprint;
        if (str7 == null) {
            if (geVar.fingerprint() != null) {
                return false;
            }
        } else if (!str7.equals(geVar.fingerprint())) {
            return false;
        }
        String str8 = this.locale;
        if (str8 == null) {
            if (geVar.locale() != null) {
                return false;
            }
        } else if (!str8.equals(geVar.locale())) {
            return false;
        }
        String str9 = this.country;
        if (str9 == null) {
            if (geVar.country() != null) {
                return false;
            }
        } else if (!str9.equals(geVar.country())) {
            return false;
        }
        String str10 = this.mccMnc;
        if (str10 == null) {
            if (geVar.mccMnc() != null) {
                return false;
            }
        } else if (!str10.equals(geVar.mccMnc())) {
            return false;
        }
        String str11 = this.applicationBuild;
        if (str11 == null) {
            if (geVar.applicationBuild() != null) {
                return false;
            }
        } else if (!str11.equals(geVar.applicationBuild())) {
            return false;
        }
        return z;
    }

    @Override
    public final String locale() {
        return this.locale;
    }

    @Override
    public final String manufacturer() {
        return this.manufacturer;
    }

    @Override
    public final String mccMnc() {
        return this.mccMnc;
    }

    /**
     * Folds the twelve fields in the same order that equals checks them, so equal objects give
     * equal hashes. Each step XORs the running value with a field's hash, then multiplies by
     * 1000003; a null field contributes 0. For example, sdkVersion 30 gives 30 ^ 1000003 = 1000029
     * before the first multiply. Int overflow during the multiplications wraps silently, which is
     * harmless for hashing.
     */
    @Override
    public final int hashCode() {
        Integer num = this.sdkVersion;
        int i = 0;
        int hashCode = ((num == null ? 0 : num.hashCode()) ^ 1000003) * 1000003;
        String str = this.model;
        int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
        String str2 = this.hardware;
        int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
        String str3 = this.device;
        int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
        String str4 = this.product;
        int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
        String str5 = this.osBuild;
        int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
        String str6 = this.manufacturer;
        int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
        String str7 = this.fingerprint;
        int hashCode8 = (hashCode7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
        String str8 = this.locale;
        int hashCode9 = (hashCode8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
        String str9 = this.country;
        int hashCode10 = (hashCode9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
        String str10 = this.mccMnc;
        int hashCode11 = (hashCode10 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
        String str11 = this.applicationBuild;
        // The last field is XORed in without a following multiply.
        if (str11 != null) {
            i = str11.hashCode();
        }
        return hashCode11 ^ i;
    }

    @Override
    public final String model() {
        return this.model;
    }

    @Override
    public final String osBuild() {
        return this.osBuild;
    }

    @Override
    public final String product() {
        return this.product;
    }

    @Override
    public final Integer sdkVersion() {
        return this.sdkVersion;
    }

    /**
     * Lists the fields in declaration order under the AndroidClientInfo name, and prints null
     * fields as "null".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", mccMnc=");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        return CommonUtils2.appendPair(sb, this.applicationBuild, "}");
    }

    /**
     * Parameters map one-to-one onto the fields in declaration order, from sdkVersion to
     * applicationBuild. No value is checked, so any field may be null.
     */
    public AutoValueAndroidClientInfo(Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11) {
        this.sdkVersion = num;
        this.model = str;
        this.hardware = str2;
        this.device = str3;
        this.product = str4;
        this.osBuild = str5;
        this.manufacturer = str6;
        this.fingerprint = str7;
        this.locale = str8;
        this.country = str9;
        this.mccMnc = str10;
        this.applicationBuild = str11;
    }

    /**
     * Mutable public staging fields that match the first eleven constructor values.
     */
    public static final class Builder extends AndroidClientInfo.Builder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
    }
}
