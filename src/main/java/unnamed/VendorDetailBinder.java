/*
 * Serves two unrelated callbacks from three untyped fields whose meaning depends on which callback
 * runs. For the disclosure listener, the fields are the VendorDetailFragment, the vendor JSON and
 * the label JSON, and the method fills the fragment's disclosure and domain lists. For the result
 * callback, they are a DeferredRegistration, an origin string and Tracker options, and onReady
 * registers with the tracker and hands over events queued earlier.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VendorDetailBinder implements VendorDetailFragment.DisclosureListener, Callbacks.ResultCallback
{
    public final Object fragment;
    public final Object disclosures;
    public final Object labels;

    @Override
    public final void showVendorDisclosureDetails( JSONObject disclosureJson )
    {
        // Each instance must be built for one of the two callbacks; these casts fail with
        // ClassCastException on an instance built for onReady.
        final VendorDetailFragment detailFragment = (VendorDetailFragment) fragment;
        final JSONObject vendorJson = (JSONObject) disclosures;
        final JSONObject labelJson = (JSONObject) labels;
        final OTPublishersHeadlessSDK sdk = detailFragment.otSdk;
        final UiProperties uiProperties = detailFragment.uiProperties;
        // The adapter is prepared up front but attached only when the disclosures array is
        // non-empty.
        final DisclosureAdapter disclosureAdapter = new DisclosureAdapter();
        disclosureAdapter.disclosures = disclosureJson;
        disclosureAdapter.sdk = sdk;
        disclosureAdapter.uiProperties = uiProperties;
        disclosureAdapter.vendor = vendorJson;
        try {
            // An empty disclosure object hides the whole container, though the domain step below
            // can make it visible again.
            if ( Checks.isObjectEmpty( disclosureJson ) ) {
                detailFragment.disclosuresContainer.setVisibility( 8 );
            }
            // Requires a present, non-empty disclosures array, so an object holding only domains
            // leaves the disclosures title and list untouched.
            if ( !Checks.isObjectEmpty( disclosureJson ) && disclosureJson.has( "disclosures" )
                    && disclosureJson.getJSONArray( "disclosures" ).length() > 0 ) {
                detailFragment.disclosuresContainer.setVisibility( 0 );
                detailFragment.disclosuresTitle.setVisibility( 0 );
                final RecyclerView disclosuresList = detailFragment.disclosuresList;
                final Context context = detailFragment.context;
                disclosuresList.setLayoutManager( new LinearLayoutManager( context ) );
                detailFragment.disclosuresList.setAdapter( disclosureAdapter );
            }
            // Defaults to an empty array so a missing domains key skips the domain section instead
            // of raising JSONException.
            JSONArray domains = new JSONArray();
            if ( disclosureJson.has( "domains" ) ) {
                domains = disclosureJson.getJSONArray( "domains" );
            }
            if ( !Checks.isArrayEmpty( domains ) ) {
                detailFragment.disclosuresContainer.setVisibility( 0 );
                detailFragment.domainsTitle.setVisibility( 0 );
                // The title text comes from the label JSON under PCVLSDomainsUsed, read with
                // optString so a missing key does not throw.
                detailFragment.domainsTitle.setText( labelJson.optString( "PCVLSDomainsUsed" ) );
                final UiProperties domainProperties = detailFragment.uiProperties;
                final DomainAdapter domainAdapter = new DomainAdapter();
                domainAdapter.domains = domains;
                domainAdapter.labels = labelJson;
                domainAdapter.uiProperties = domainProperties;
                final RecyclerView domainsList = detailFragment.domainsList;
                final Context context = detailFragment.context;
                domainsList.setLayoutManager( new LinearLayoutManager( context ) );
                detailFragment.domainsList.setAdapter( domainAdapter );
            }
        } catch ( JSONException e ) {
            // JSON errors, such as a disclosures value that is not an array, are logged under the
            // VendorDetail tag instead of propagating, and views already made visible stay
            // visible.
            Logs.write( "showVendorDisclosureDetails: ", e, 6, "VendorDetail" );
        }
    }

    public VendorDetailBinder( final Object fragment, final Object disclosureJson, final Object labels )
    {
        this.fragment = fragment;
        this.disclosures = disclosureJson;
        this.labels = labels;
    }

    @Override
    public final void onReady( final EventItem eventItem )
    {
        final DeferredAnalyticsProxy.DeferredRegistration registration = (DeferredAnalyticsProxy.DeferredRegistration) fragment;
        final String origin = (String) disclosures;
        final Tracker.Options options = (Tracker.Options) labels;
        // Only a registration whose handle is not NO_HANDLE is registered, and the new handle
        // replaces the stored one before pending events move.
        if ( registration.handle != DeferredAnalyticsProxy.DeferredRegistration.NO_HANDLE ) {
            final Tracker.Handle handle = registration.handle = ( (Tracker) eventItem.get() ).register( origin, options );
            // Swapping pending under the registration's monitor keeps it from interleaving with
            // other code synchronized on the same registration.
            synchronized ( registration ) {
                // hand over events collected before the tracker became available
                if ( !registration.pending.isEmpty() ) {
                    handle.addEvents( registration.pending );
                    // A new empty set replaces the one passed to addEvents rather than clearing
                    // it.
                    registration.pending = new HashSet<>();
                }
            }
        }
    }
}
