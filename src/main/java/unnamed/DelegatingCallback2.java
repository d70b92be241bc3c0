/*
 * Wraps one delegate object and an integer kind behind many single-method interfaces, so one class
 * can serve as a future resolver, DoubleFunction, consumer, fragment-result listener, task
 * continuation, runnable, predicate and mapping function. Each override casts delegate to the type
 * that callback needs and then forwards it to a static helper or does the work inline. Only
 * onFragmentResult and apply read kind, and they use it to pick among targets. The caller must
 * pair each delegate with the interface that will be invoked on it, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.os.Bundle;

import androidx.camera.core.CameraControl;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.accenture.bradeza.features.changepassword.ChangePasswordActivity;
import com.accenture.bradeza.features.main.carselection.ui.CarSelectorFragment;
import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountViewModel;
import com.couchbase.lite.internal.core.C4Replicator;
import com.google.android.gms.tasks.Task;
import com.instabug.bug.BugReporting;
import com.instabug.library.OnUsageExceededReady;
import com.instabug.library.apichecker.VoidRunnable;
import com.pelderio.carrepo.domain.dealer.usecase.StoreFavoriteDealerUseCase;
import com.pelderio.carrepo.domain.usecase.PatchMileageUseCase;
import com.pelderio.carrepo.repositories.CarRepositoryImpl;
import com.pelderio.carrepo.repositories.DealersRepository;
import com.pelderio.common.features.pickdealer.PickDealerViewModel;
import com.pelderio.help.ui.feature.helpsupport.CustomerServiceViewModel;
import com.pelderio.maps.data.repository.MapsGasStationRepository;
import com.pelderio.maps.ui.features.smartrouteplanner.boarding.itinerary.PathViewModel;
import com.pelderio.bradeza.pairing.accesspairing.mileage.MileagePairingActivity;
import com.pelderio.bradeza.pairing.usecases.otp.PostOtpPopInitUseCase;
import com.pelderio.network.lp.facades.RxPollingServiceKt;
import com.pelderio.paymentcard.ui.features.registration.PaymentCardRegistrationViewModel;

import java.util.Collections;
import java.util.concurrent.ExecutorService;

import renault.glue.kamareon.data.charge.ChargeService;
import renault.glue.kamareon.domain.remoteservices.mapper.LongPollDomainMapper;

public final class DelegatingCallback2 implements CallbackToFutureAdapter.Resolver, DoubleFunction, Consumer3, ResultBundleListener, TaskContinuation, VoidRunnable, Predicate3, MapFunction {
    /**
     * In onFragmentResult, 2 picks the car selector and any other value picks mileage pairing; in
     * apply, 0 to 12 pick a helper and any other value picks the error handler.
     */
    public final int kind;
    /**
     * No method checks its runtime type before casting it.
     */
    public final Object delegate;

    public DelegatingCallback2(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public void accept(Object value) {
        // The consumed value must be a Long; it goes with the delegate to C4Replicator.q.
        Long l = (Long) value;
        C4Replicator.q((C4Replicator) delegate, l);
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Runs when the future is created: it either fails the future at once or submits a request
        // that will complete it later.
        CapturePipeline.AePrecaptureTask task = (CapturePipeline.AePrecaptureTask) delegate;
        ActiveCameraState state = task.cameraControl.activeState;
        // An inactive camera fails the future with OperationCanceledException and submits nothing.
        if (!state.active) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
        } else {
            // Builds one request using the state's template type and sets the AE precapture
            // trigger option to 1. The completer is handed to a CompleterCaptureCallback on the
            // request instead of being completed here.
            androidx.camera.core.impl.e.a_2 config = new androidx.camera.core.impl.e.a_2();
            config.c = state.templateType;
            config.e_3 = true;
            RequestOptionSet.Builder optionsBuilder = new RequestOptionSet.Builder();
            optionsBuilder.setOption(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1);
            config.c(optionsBuilder.build());
            config.b(new CompleterCaptureCallback(completer));
            state.requestSubmitter.submitRequests(Collections.singletonList(config.d()));
        }
        // The controller is marked triggered on both paths, including when the camera was
        // inactive.
        task.controller.triggered = true;
        // The resolver's return value serves as the future's debug label.
        return "AePreCapture";
    }

    @Override
    public final void onFragmentResult(Bundle result, String requestKey) {
        int resultKind = kind;
        Object obj = this.delegate;
        // The helpers take requestKey before result, the reverse of this method's parameter order.
        switch (resultKind) {
            case 2:
                CarSelectorFragment.onFragmentResult((CarSelectorFragment) obj, requestKey, result);
                return;
            default:
                MileagePairingActivity.onRemoveBannerListener((MileagePairingActivity) obj, requestKey, result);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // If task.o() is true, task.k() goes to onResult. Otherwise a non-null task.j() goes to
        // onError, and a null j() calls neither.
        ErrorCallback callback = (ErrorCallback) delegate;
        ExecutorService executorService = BackgroundExecutors.executor;
        if (task.o()) {
            callback.onResult(task.k());
        } else if (task.j() != null) {
            callback.onError(task.j());
        }
        // The continuation's own result is always null.
        return null;
    }

    @Override
    public final double invoke(double value) {
        // Adapts the TransferParameters delegate to DoubleFunction by passing it, together with
        // value, to Rgb.a.
        return Rgb.a((TransferParameters) delegate, value);
    }

    @Override
    public final void run() {
        OnUsageExceededReady onUsageExceededReady = (OnUsageExceededReady) delegate;
        // Hands the OnUsageExceededReady delegate to BugReporting.b whenever this VoidRunnable
        // runs.
        BugReporting.b(onUsageExceededReady);
    }

    @Override
    public final boolean test(Object obj) {
        // The predicate's answer is whatever RxPollingServiceKt.invokeToBoolean returns for the
        // UnaryFunction delegate and obj.
        return RxPollingServiceKt.invokeToBoolean((UnaryFunction) delegate, obj);
    }

    @Override
    public final Object apply(Object input) {
        // Kinds 0 to 12 each pass the UnaryFunction delegate and the input to one static helper.
        // Any other kind, such as 13 or -1, instead expects a PostOtpPopInitUseCase delegate.
        int provId = kind;
        Object result = null;
        switch (provId) {
            case 0:
                result = ChangePasswordActivity.invokeCurrentPwdValidation((UnaryFunction) delegate, input);
                break;
            case 1:
                result = DeleteAccountViewModel.applyFunction((UnaryFunction) delegate, input);
                break;
            case 2:
                result = StoreFavoriteDealerUseCase.chainStoreDealer((UnaryFunction) delegate, input);
                break;
            case 3:
                result = PatchMileageUseCase.mapToMileageSingle((UnaryFunction) delegate, input);
                break;
            case 4:
                result = CarRepositoryImpl.applyFunction((UnaryFunction) delegate, input);
                break;
            case 5:
                result = DealersRepository.invokeLoadDistance((UnaryFunction) delegate, input);
                break;
            case 6:
                result = PickDealerViewModel.applyFunction((UnaryFunction) delegate, input);
                break;
            case 7:
                result = CustomerServiceViewModel.applyFunction((UnaryFunction) delegate, input);
                break;
            case 8:
                result = MapsGasStationRepository.invokeAsSingle((UnaryFunction) delegate, input);
                break;
            case 9:
                result = PathViewModel.applyFunction((UnaryFunction) delegate, input);
                break;
            case 10:
                result = PaymentCardRegistrationViewModel.applyFunction((UnaryFunction) delegate, input);
                break;
            case 11:
                result = ChargeService.invokeChargeModeMapper((UnaryFunction) delegate, input);
                break;
            case 12:
                result = LongPollDomainMapper.mapToLongPoll((UnaryFunction) delegate, input);
                break;
            default:
                // Here the input must be a Throwable; any other type throws ClassCastException.
                result = PostOtpPopInitUseCase.handleError((PostOtpPopInitUseCase) delegate, (Throwable) input);
                break;
        }
        return result;
    }
}
