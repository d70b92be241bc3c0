/*
 * Handles the result of a registration request and reports it to the presenter's view, either as
 * the response or as an integer error key. onError sets the key to 1 when an HTTP error of type
 * WIRED carries a message with the validation code checked below. It uses separate fixed keys for
 * no-network and SSL handshake failures and -1 for anything else. Both callbacks do nothing when
 * the presenter's view is null.
 */
package unnamed;

import com.accenture.bradeza.models.registration.MessagesItem;
import com.accenture.bradeza.models.registration.RegistrationError;
import com.pelderio.personrepo.sharedmodels.GigyaResponse;
import com.pelderio.shared.exceptions.NoNetworkException;
import com.pelderio.shared.utils.MoshiUtils;

import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

public final class RegistrationCallback extends io.reactivex.observers.DisposableSingleObserver {
    public final SignUpPresenter presenter;

    public RegistrationCallback(SignUpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(Throwable e) {
        e.getMessage();
        // Stays -1 for HTTP errors that do not match, bodies that cannot be parsed or have no
        // messages, and every other exception type.
        int errorKey = -1;
        if (e instanceof HttpException) {
            GenericErrorResponse ger = presenter.resourceProvider.parseHttpError((HttpException) e);
            if ("WIRED".equals(ger.getType())) {
                RegistrationError registrationError = MoshiUtils.fromJson(RegistrationError.class, ger.getError());
                if (registrationError != null && registrationError.getMessages() != null) {
                    List messages = (List) registrationError.getMessages();
                    Iterator a = messages.iterator();
                    while (a.hasNext()) {
                        // The first message with this code sets the key to 1 and ends the scan.
                        if (((MessagesItem) a.next()).getCode().equals("err.func.gigya.validation.registration.400003")) {
                            errorKey = 1;
                            break;
                        }
                    }
                }
            }
        } else if (e instanceof NoNetworkException) {
            errorKey = 999999999;
        } else if (e instanceof SSLHandshakeException) {
            errorKey = 526;
        }
        RegistrationListener listener = presenter.view;
        if (listener != null) {
            listener.onRegistrationError(errorKey);
        }
    }

    @Override
	public final void onSuccess(Object o) {
		GigyaResponse gigyaResponse = (GigyaResponse) o;
		gigyaResponse.getCode();
		
        final RegistrationListener listener = presenter.view;
        if (listener == null) {
            return;
        }
		
        listener.onRegistrationSuccess(gigyaResponse);
    }
}
