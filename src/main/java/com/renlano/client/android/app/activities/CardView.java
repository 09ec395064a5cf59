/*
 * Displays one playing card as either its face or a back image; the card, the face set, the back
 * and the open state can be given as layout attributes. The constructor reads those attributes and
 * parses a card string with parseCard, and updateImage picks the picture from opened and card.
 * setCard and setCardBack redraw the view, but setOpened only stores the flag, so a call to
 * updateImage has to follow it.
 */
package com.renlano.client.android.app.activities;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.valvoro.client.android.app.burkozel.R$styleable;
import com.renlano.client.android.app.utils.ResourcesLists;
import com.renlano.client.android.services.gameservice.entities.IBKCard;

import unnamed.Card;
import unnamed.MathUtils;
import unnamed.StringUtils2;
import unnamed.TextHelper;

public class CardView extends ImageView {
    /**
     * Face images in suit-major order, nine ranks per suit, indexed by updateImage.
     */
    public final int[]  cardImages;

    public Drawable      cardBack;
    public Card card = null;
    public boolean       opened = false;

    public CardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The standard src attribute supplies the card back rather than a face.
        TypedArray srcAttrRes = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.src}, defStyle, 0);
        try {
            cardBack = srcAttrRes.getDrawable(0);
        } finally {
            srcAttrRes.recycle();
        }

        final TypedArray cardViewAttrs = context.obtainStyledAttributes(
                attrs, R$styleable.CardView, defStyle, 0);
        try {
            String cardsSetName = cardViewAttrs.getString(R$styleable.CardView_cardsSetName);
            // Falls back to the "CARDS" set when cardsSetName is not given.
            cardImages          = ResourcesLists.getResourceIds(cardsSetName != null ? cardsSetName : "CARDS");

            int darkType  = MathUtils.ordinals(2)[cardViewAttrs.getInteger(R$styleable.CardView_darkenType, 1) - 1];
            float darkValue = 0.5f;
            if (cardViewAttrs.hasValue(R$styleable.CardView_darkenValue)){
                darkValue = cardViewAttrs.getFloat(R$styleable.CardView_darkenValue, 0.5f);
            }

            // flip settings
            if (cardViewAttrs.hasValue(R$styleable.CardView_isOpened)) {
                this.setOpened(cardViewAttrs.getBoolean(R$styleable.CardView_isOpened, false));
            }

            String crdString = cardViewAttrs.getString(R$styleable.CardView_card);

            if (!TextHelper.isBlank(crdString)) {
                Card crd = parseCard(crdString);
                if (crd != null) {
                    setCard(crd);
                }
            }
        } finally {
            cardViewAttrs.recycle();
        }
        // A view that is not opened from XML ends up hidden even when a card was set above, since
        // setCard had made it visible; only isOpened true shows an XML card at start.
        if (! opened) {
            setVisibility(View.INVISIBLE);
            setOpened(false);
            clearAnimation();
            clearColorFilter();
        }

        updateImage();
    }

    /**
     * Reads the last character as the suit (s, c, d, h give 0 to 3) and the rest as the rank, in
     * the order 6, 7, 8, 9, J, Q, K, 10, A giving 0 to 8. For example, suit "h" with rank "10"
     * gives Card(3, 7, 0). An unknown part is logged and gives null. Input must be non-empty, and
     * the constructor calls this only for non-blank text.
     */
    public static Card parseCard(String in) {
        int end           = in.length();
        String suite = in.substring(end - 1, in.length());
        String crd   = StringUtils2.removeLast(1, 0, in);

        int crdSuite = 0, crdVal = 0;

        // Parse suite
        if ("s".equals(suite)) {
            crdSuite = 0;
        } else if ("c".equals(suite)) {
            crdSuite = 1;
        } else if ("d".equals(suite)) {
            crdSuite = 2;
        } else if ("h".equals(suite)) {
            crdSuite = 3;
        } else {
            Log.w("CardView", "Wrong suite of card: " + in + " | " + suite);
            return null;
        }
        // Parse value
        if ("6".equals(crd)) {
            crdVal = 0;
        } else if ("7".equals(crd)) {
            crdVal = 1;
        } else if ("8".equals(crd)) {
            crdVal = 2;
        } else if ("9".equals(crd)) {
            crdVal = 3;
        } else if ("J".equals(crd)) {
            crdVal = 4;
        } else if ("Q".equals(crd)) {
            crdVal = 5;
        } else if ("K".equals(crd)) {
            crdVal = 6;
        } else if ("10".equals(crd)) {
            crdVal = 7;
        } else if ("A".equals(crd)) {
            crdVal = 8;
        } else {
            Log.w("CardView", "Wrong value of card: " + in + " | " + crd);
            return null;
        }
        return new Card(crdSuite, crdVal, 0);
    }

    public void updateImage() {
        if (opened) {
            if (card != null && !card.isHidden()) {
                // The index is suit * 9 + rank, so suit 3 with rank 7 gives image 34.
                setImageResource(cardImages[card.suit * 9 + card.rank]);
            } else {
                // An opened view without a real card shows nothing rather than a wrong face.
                setImageDrawable(null);
                Log.e("CardView", "Fake card can't be opened");
            }
        } else {
            setImageDrawable(cardBack);
        }
    }

    public void setCard(Card crd) {
        // Does nothing when the new card equals the current one according to IBKCard.cardsEqual. A
        // null card also closes the view and clears its animation and colour filter.
        if (! IBKCard.cardsEqual(card, crd)) {
            card = crd;
            if (card == null) {
                setVisibility(View.INVISIBLE);
                setOpened(false);
                clearAnimation();
                clearColorFilter();
            } else {
                setVisibility(View.VISIBLE);
            }
            updateImage();
        }
    }

    public void setCardBack(Drawable cardBack) {
        this.cardBack = cardBack;
        updateImage();
    }

    public void setOpened(boolean opened) {
        if (this.opened != opened) {
            this.opened = opened;
        }
    }
}
