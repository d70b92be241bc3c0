/*
 * Maps an ApiResponse to its body, cast to CountriesValuesResponse; a body of any other type fails
 * the cast.
 */
package unnamed;

import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;

public final class CountriesValuesMapper implements io.reactivex.functions.Function {
    @Override
    public final Object apply(Object action) {
        return (CountriesValuesResponse) ((ApiResponse) action).getBody();
    }
}
