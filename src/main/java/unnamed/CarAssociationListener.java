/*
 * Forwards car association events to a CarConnectionController: an associated or connected car
 * goes to handleConnection, a disconnected car goes to handleDisconnection, and the other events
 * are accepted without action.
 */
package unnamed;

import android.content.IntentSender;
import kotlin.jvm.internal.Intrinsics;

public final class CarAssociationListener implements com.google.android.libraries.car.trustagent.b.a_2 {
	public final CarConnectionController owner;

	public CarAssociationListener(CarConnectionController owner) {
		this.owner = owner;
	}

	/**
	 * First association and a later connection both call the same handleConnection, so the owner
	 * handles a new pairing and a reconnect alike.
	 */
	@Override
	public final void onAssociated(AssociatedCar car) {
		Intrinsics.checkNotNullParameter(car, "associatedCar");
		this.owner.handleConnection(car);
	}

	@Override
	public final void onAssociationFailed() {
	}

	@Override
	public final void onAssociationStart() {
	}

	/**
	 * Only the null check runs; the prompt is neither shown nor stored.
	 */
	@Override
	public final void onAuthStringAvailable(String prompt) {
		Intrinsics.checkNotNullParameter(prompt, "authString");
	}

	@Override
	public final void onConnected(AssociatedCar car) {
		Intrinsics.checkNotNullParameter(car, "associatedCar");
		this.owner.handleConnection(car);
	}

	@Override
	public final void onDeviceDiscovered(IntentSender sender) {
		Intrinsics.checkNotNullParameter(sender, "chooserLauncher");
	}

	@Override
	public final void onDisconnected(AssociatedCar car) {
		Intrinsics.checkNotNullParameter(car, "associatedCar");
		this.owner.handleDisconnection(car);
	}

	@Override
	public final void onDiscoveryFailed() {
	}
}
