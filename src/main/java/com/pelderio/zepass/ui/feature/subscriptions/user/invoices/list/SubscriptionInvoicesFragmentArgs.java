/*
 * Moves the invoices screen's single argument, currency, between a Bundle and a map. fromBundle
 * always stores a currency, using an empty string when the key is absent, and toBundle writes the
 * map back out. equals and hashCode compare only the map, so two instances with the same currency
 * are equal.
 */
package com.pelderio.zepass.ui.feature.subscriptions.user.invoices.list;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;
import java.util.HashMap;

/**
 * Arguments of the subscription invoices: the currency their amounts are shown in.
 */
public final class SubscriptionInvoicesFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  public static SubscriptionInvoicesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionInvoicesFragmentArgs result = new SubscriptionInvoicesFragmentArgs();
    bundle.setClassLoader(SubscriptionInvoicesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("currency")) {
      result.arguments.put("currency", bundle.getString("currency"));
    } else {
      // A missing key gives an empty currency, not null, so getCurrency returns null only when the
      // bundle held a null value under the key.
      result.arguments.put("currency", "");
    }
    return result;
  }

  public String getCurrency() {
    return (String) arguments.get("currency");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // After fromBundle the key is always present, so the bundle always gets currency. An instance
    // made with new has an empty map and gives an empty bundle.
    if (arguments.containsKey("currency")) {
      bundle.putString("currency", (String) arguments.get("currency"));
    }
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    return this == object || (object != null && getClass() == object.getClass() && arguments.equals(((SubscriptionInvoicesFragmentArgs) object).arguments));
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "SubscriptionInvoicesFragmentArgs{" + arguments + "}";
  }
}
