package com.pelderio.zepass.ui.feature;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.hbb20.CountryCodePicker;

/**
 * The country picker of the charge pass address forms (delivery, residence, billing): it offers the
 * countries of the comma-separated name codes that its screens read from remote config
 * ze_pass_country_list, and tells its FiscalListener the code of each country picked, so that the
 * form shows that country's fiscal fields. Written from its callers (the payment flow address steps
 * and the subscription billing address screen), in Java: they override the listener with a nullable
 * and with a non-null code.
 */
public class ZePassCountryCodePickerWrapper extends CountryCodePicker {

    public interface FiscalListener {
        void handleFiscalData(String selectedCountryCode);
    }

    public ZePassCountryCodePickerWrapper(Context context) {
        super(context);
    }

    public ZePassCountryCodePickerWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZePassCountryCodePickerWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFiscalListener(FiscalListener listener) {
        setOnCountryChangeListener(() -> listener.handleFiscalData(getSelectedCountryNameCode()));
    }

    /**
     * countryType names the form's field (deliveryCountry, residenceCountry, billingCountry); an
     * empty or missing list keeps every country.
     */
    public void initCountryCodePicker(String countryList, String countryType) {
        if (!TextUtils.isEmpty(countryList)) {
            setCustomMasterCountries(countryList);
        }
    }

    public void setDefaultCountry(String countryCode, String countryType) {
        if (!TextUtils.isEmpty(countryCode)) {
            setDefaultCountryUsingNameCode(countryCode);
            resetToDefaultCountry();
        }
    }
}
