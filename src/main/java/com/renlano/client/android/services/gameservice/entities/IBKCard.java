/*
 * Wraps a Card so it can be compared, hashed and written to a Parcel. Equality and hashing depend
 * only on rank and suit, so they stay consistent with each other.
 */
package com.renlano.client.android.services.gameservice.entities;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Card;
import unnamed.CreatorFactory;

/**
 * Parcelable wrapper class for {@link Card} class
 */
public class IBKCard
implements Parcelable
{
    public static final Creator<IBKCard> CREATOR = new CreatorFactory(17);
    public static final Card EMPTY_CARD = new Card();

    public Card card;

    /**
     * Two identical references, including two nulls, are equal and a single null is not. Otherwise
     * rank and suit must both match.
     */
    public static boolean cardsEqual(Card leftCard, Card rightCard)
    {
        if (leftCard == rightCard)
            return true;

        if (leftCard == null || rightCard == null)
            return false;

        return leftCard.rank == rightCard.rank && leftCard.suit == rightCard.suit;
    }

    public IBKCard(Card card)
    {
        this.card = card;
    }

    public IBKCard()
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final boolean equals(Object o)
    {
        return (o instanceof IBKCard) ? cardsEqual(card, ((IBKCard) o).card) : false;
    }

    @Override
    public final int hashCode()
    {
        if (card == null)
            return Integer.MIN_VALUE;

        // Rank plus nine times suit, so rank 3 and suit 2 give 21. A null card gets
        // Integer.MIN_VALUE instead.
        return card.rank + 9 * card.suit;
    }

    @Override
    public final String toString()
    {
        return (card == null) ? null : card.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags)
    {
        // Requires a non-null card; with a null card this throws NullPointerException.
        out.writeInt(card.rank);
        out.writeInt(card.suit);
    }
}
