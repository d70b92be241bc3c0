/*
 * Checks one form field on every text change and shows the result on the field. An invalid field
 * turns errorColor and its TextInputLayout shows an error; a valid one gets its default colour
 * back and the error cleared. The field type string picks both localized messages at construction
 * and the check used in validate. Empty text is handled before any pattern check. Pattern checks
 * run only when checkRegex is true. validate returns a Validation, so callers can run it directly
 * as well as through the watcher.
 */
package com.accenture.bradeza.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import com.dacia.mydacia.one.fr.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bradeza.configurator.central.providers.WordingProvider;

import java.util.regex.Pattern;

import unnamed.ContextThemeKtKt;
import unnamed.FormValidator;
import unnamed.RegexUtils;
import unnamed.RemoteConfig;
import unnamed.WordingUtils;

public final class CustomTextWatcher implements TextWatcher {
    /**
     * The field whose text is read and whose colour changes on each check.
     */
    public final EditText editText;

    public final String fieldType;

    public final TextInputLayout inputLayout;
    /**
     * Read at construction, before this watcher has changed the colour, and restored whenever the
     * text passes.
     */
    public final int defaultTextColor;
    public final int errorColor;
    public final String emptyError;
    public final String regexError;
    /**
     * Always true after construction, so empty text always yields EMPTY.
     */
    public final boolean required;
    public final boolean checkRegex;
    public final FormValidator validator;


    /**
     * Accepts firstname, lastname, email, password, mobile_phone, postal_code, city, vin and
     * registration_number. Any other type throws IllegalArgumentException from the first switch.
     */
    public CustomTextWatcher(String fieldType, TextInputEditText editText,
                      TextInputLayout inputLayout, boolean checkRegex, FormValidator validator) {
        this.fieldType = fieldType;
        this.editText = editText;
        this.defaultTextColor = editText.getCurrentTextColor();
        this.inputLayout = inputLayout;

        final Context context = inputLayout.getContext();

        // Resolved from the theme attribute labelFormErrorColor of the layout's context.
        this.errorColor = ContextThemeKtKt.getColorFromAttribute(context,R.attr.labelFormErrorColor);

        switch(fieldType) {
            case "firstname":
                // Messages are looked up once here and kept in final fields, so later wording
                // changes do not reach this watcher.
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_empty_firstname");
                break;

            case "lastname":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_empty_lastname");
                break;

            case "email":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "signup_error_mail");
                break;

            case "password":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "signup_error_password");
                break;

            case "mobile_phone":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_empty_phone");
                break;
            case "postal_code":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_empty_postal_code");
                break;
            case "city":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_empty_city");
                break;
            // vin and registration_number use the same key for the empty message and the regex
            // message.
            case "vin":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "add_car_vin_regex_error");
                break;
            case "registration_number":
                this.emptyError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "add_car_registration_number_regex_error");
                break;
            default:
                throw new IllegalArgumentException("FormValidator.isValid method must implement one of FieldType.");
        }
        // Uses the same set of types as the first switch and picks the message shown when a check
        // fails.
        switch(fieldType) {
            case "firstname":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_regex_firstname");
                break;

            case "lastname":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_regex_lastname");
                break;

            case "email":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "signup_regex_error_mail");
                break;

            case "password":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "signup_regex_error_password");
                break;

            case "mobile_phone":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "assistance_page_phone_regex_error");
                break;
            case "postal_code":
                    this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_regex_postal_code");
                break;
            case "city":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "profile_infos_regex_city");
                break;
            case "vin":
                    this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "add_car_vin_regex_error");
                break;
            case "registration_number":
                this.regexError = WordingUtils.getOrKey(WordingProvider.Companion.getInstance(editText.getContext()).getWording(), "add_car_registration_number_regex_error");
                break;
            default:
            throw new IllegalArgumentException("FormValidator.isValid method must implement one of FieldType.");
        }

        this.required = true;
        this.checkRegex = checkRegex;
        this.validator = validator;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Validates on every change; the other two callbacks do nothing.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        validate();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * When checkRegex is true, validator must be non-null, since its remoteConfig is read for
     * every non-empty text.
     */
    public final Validation validate() {
        EditText editText = this.editText;
        String text = editText.getText().toString();
        boolean isEmpty = TextUtils.isEmpty(text);

        if (isEmpty) {
            // Shows emptyError and returns EMPTY before any pattern is tried.
            if (required) {
                editText.setTextColor(errorColor);
                this.inputLayout.setError(emptyError);
                return Validation.EMPTY;
            } else {
                editText.setTextColor(defaultTextColor);
                this.inputLayout.setError("");
                return Validation.SUCCESS;
            }
        } else {
            boolean isValid = true;
            // With checkRegex false, any non-empty text returns SUCCESS.
            if(checkRegex) {
                // the regexes come from the remote config; an empty one accepts any value
                RemoteConfig remoteConfig = this.validator.remoteConfig;
                switch (this.fieldType) {
                    // Unlike most types, a phone field falls back to Android's Patterns.PHONE when
                    // the remote regex is empty, instead of accepting any value.
                    case "mobile_phone": {
                        String regex = remoteConfig.getString("regex_mobile_phone");
                        isValid = RegexUtils.matches(text, !TextUtils.isEmpty(regex) ? Pattern.compile(regex) : Patterns.PHONE);
                        break;
                    }
                    case "postal_code": {
                        String regex = remoteConfig.getString("regex_postal_code");
                        // The pattern is compiled on every call. If the configured regex rejects
                        // the text, validate returns REGEX and shows regexError.
                        if (!TextUtils.isEmpty(regex) && !RegexUtils.matches(text, Pattern.compile(regex))) {
                            isValid = false;
                        }
                        break;
                    }
                    // First and last names share the single regex_name pattern.
                    case "lastname":
                    case "firstname": {
                        String regex = remoteConfig.getString("regex_name");
                        if (!TextUtils.isEmpty(regex) && !RegexUtils.matches(text, Pattern.compile(regex))) {
                            isValid = false;
                        }
                        break;
                    }
                    case "registration_number": {
                        String regex = remoteConfig.getString("regex_registration_number");
                        if (!TextUtils.isEmpty(regex) && !RegexUtils.matches(text, Pattern.compile(regex))) {
                            isValid = false;
                        }
                        break;
                    }
                    case "vin": {
                        String regex = remoteConfig.getString("regex_vin");
                        if (!TextUtils.isEmpty(regex) && !RegexUtils.matches(text, Pattern.compile(regex))) {
                            isValid = false;
                        }
                        break;
                    }
                    case "city": {
                        String regex = remoteConfig.getString("regex_city");
                        if (!TextUtils.isEmpty(regex) && !RegexUtils.matches(text, Pattern.compile(regex))) {
                            isValid = false;
                        }
                        break;
                    }
                    // Email skips remote config and uses the validator's own check.
                    case "email":
                        isValid = this.validator.isEmailValid(text);
                        break;
                    case "landline_phone": {
                        String regex = remoteConfig.getString("regex_phone");
                        isValid = RegexUtils.matches(text, !TextUtils.isEmpty(regex) ? Pattern.compile(regex) : Patterns.PHONE);
                        break;
                    }
                    case "password": {
                        String regex = remoteConfig.getString("regex_password");
                        if (!TextUtils.isEmpty(regex) && !RegexUtils.matches(text, Pattern.compile(regex))) {
                            isValid = false;
                        }
                        break;
                    }
                    // Reached only for a type that has no case above.
                    default:
                        throw new IllegalArgumentException("FormValidator.isValid method must implement NAME, EMAIL or MDP field. Receive "
                                .concat(this.fieldType));
                }
            }

            // Colour and error change together, so a field shows either the error colour with a
            // message or neither.
            if (isValid) {
                editText.setTextColor(defaultTextColor);
                this.inputLayout.setError("");
            } else {
                this.inputLayout.setError(regexError);
                editText.setTextColor(errorColor);
            }

            return isValid ? Validation.SUCCESS : Validation.REGEX;
        }
    }

    /**
     * Only SUCCESS passes; REGEX and EMPTY tell a caller which message the field is showing.
     */
    public enum Validation {
        SUCCESS (true),
        REGEX(false),
        EMPTY(false);

        boolean isPassed;

        Validation(boolean isPassed) {
            this.isPassed = isPassed;
        }

        public boolean isPassed() {
            return isPassed;
        }
    }
}
