package unnamed;

import android.content.Context;

import com.renlano.client.android.app.base.R$string;
import com.renlano.client.android.services.tournaments.ITournamentInfo;
import com.renlano.messages.game.parameter.ParameterMessage;

/**
 * Reads a tournament's parameters (TournamentInfoData.params) for the screens.
 */
public final class TournamentFormatter {

    private TournamentFormatter() {}

    /** The tournament's parameter of that name, or null. */
    public static ParameterMessage findParam(ITournamentInfo tournament, String name) {
        for (ParameterMessage param : ((TournamentInfoData) tournament.proto).params) {
            if (name.equals(param.name)) {
                return param;
            }
        }
        return null;
    }

    /**
     * The fee ("feecash") with its currency ("feecashname": chips or JM), as "500 chips"; null
     * when the tournament names no fee.
     */
    public static String formatFee(Context context, ITournamentInfo tournament) {
        ParameterMessage fee = findParam(tournament, "feecash");
        if (fee == null || fee.value == null) {
            return null;
        }
        ParameterMessage currency = findParam(tournament, "feecashname");
        boolean jm = currency != null && currency.value != null && "jm".equals(currency.value.stringValue);
        return context.getString(R$string.cashier_item_amount, TextHelper.GROUPING_FORMAT.format(fee.value.longValue),
                context.getString(jm ? R$string.cashier_jm_currency_name : R$string.cashier_chips_currency_name));
    }
}
