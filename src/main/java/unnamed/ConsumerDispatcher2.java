/*
 * One Consumer2 class serving five callbacks: the index fixed at construction picks which static
 * handler receives the stored UnaryFunction together with each accepted object.
 */
package unnamed;

import com.bradeza.bookservice.ui.features.common.BookServiceViewModel;
import com.bradeza.offers.ui.features.myoffers.OfferViewModel;
import com.pelderio.carrepo.network.CancellationRefApiService;
import com.pelderio.carrepo.network.dealers.dealerships.DealerApiService;
import com.pelderio.personrepo.PersonRepository;

public final class ConsumerDispatcher2 implements Consumer2 {
    public final int index;
    public final UnaryFunction argument;

    public ConsumerDispatcher2(UnaryFunction unaryFunction, int i) {
        this.index = i;
        this.argument = unaryFunction;
    }

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        int i = this.index;
        UnaryFunction unaryFunction = this.argument;
        // Every handler gets the function first and the accepted object second.
        switch (i) {
            case 0:
                BookServiceViewModel.postAppointmentConsumer(unaryFunction, obj);
                return;
            case 1:
                OfferViewModel.acceptCarOffersResult(unaryFunction, obj);
                return;
            case 2:
                CancellationRefApiService.accept(unaryFunction, obj);
                return;
            case 3:
                DealerApiService.callListDealersCallback(unaryFunction, obj);
                return;
            // Any index outside 0 to 3 ends here: index 4, 9 or -1 all call
            // PersonRepository.acceptPersonFromDbFlowable with the same function and object.
            default:
                PersonRepository.acceptPersonFromDbFlowable(unaryFunction, obj);
                return;
        }
    }
}
