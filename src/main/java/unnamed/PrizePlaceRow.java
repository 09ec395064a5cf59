/*
 * Plain mutable holder for the texts of one tournament prize place and its source info; it has no
 * logic, and each field stays null until assigned.
 */
package unnamed;

import android.text.SpannableStringBuilder;

import com.renlano.client.android.services.tournaments.ITournamentPrizePlaceInfo;

/** 奖品一行 */
public final class PrizePlaceRow {

    public String placeText;
    public String title;
    public String subtitle;
    public String prizeText;
    public String amountText;
    public String statusText;
    public SpannableStringBuilder description;
    public ITournamentPrizePlaceInfo prizeInfo;

}
