package unnamed;

import com.pelderio.personrepo.models.countriesvalues.CountriesValuesResponse;

public final class CountriesValuesMapper implements BitmapMapper {
    @Override
    public final Object apply(Object action) {
        return (CountriesValuesResponse) ((ApiResponse) action).body;
    }
}
