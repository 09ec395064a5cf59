/*
 * Acts as one Parcelable.Creator for ten types, chosen by the kind given to the constructor.
 * createFromParcel and newArray switch on the same kind, so one instance builds objects and arrays
 * of one matching type. Kinds 0 to 8 each map to their own type, and any other value maps to
 * XmpData.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.container.XmpData;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import androidx.media3.extractor.metadata.id3.UrlLinkFrame;
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand;
import androidx.media3.extractor.metadata.vorbis.VorbisComment;

import com.google.firebase.Timestamp;

import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.media3.common.StreamKey;

public final class MultiParcelableCreator
implements Parcelable.Creator {
    public final int kind;

    public MultiParcelableCreator(int n) {
        this.kind = n;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                return new StreamKey(parcel);
            }
            case 1: {
                return new androidx.media3.common.StreamKey(parcel);
            }
            case 2: {
                // Reads must follow the writer's order: a string, a second string, then a string
                // array. getClass() makes a null first string or a null array throw, while the
                // second string may be null.
                String string = parcel.readString();
                string.getClass();
                String string2 = parcel.readString();
                String[] stringArray = parcel.createStringArray();
                stringArray.getClass();
                // The array is copied into a FrozenList before it is handed to the frame.
                FrozenList frozenList = ListUtil.copyOf(stringArray);
                return new TextInformationFrame(string, string2, frozenList);
            }
            case 3: {
                // Two longs in this order; if either side swapped them, the fields would be mixed
                // up with no error raised.
                long spliceCommandPts = parcel.readLong();
                long playbackPositionUs = parcel.readLong();
                return new TimeSignalCommand(spliceCommandPts, playbackPositionUs);
            }
            case 4: {
                // Seconds come as a long, then nanoseconds as an int, matching the two-argument
                // Timestamp constructor.
                long seconds = parcel.readLong();
                int nanoseconds = parcel.readInt();
                return new Timestamp(seconds, nanoseconds);
            }
            case 5: {
                return new UrlLinkFrame(parcel);
            }
            case 6: {
                return new VastAd(parcel);
            }
            case 7: {
                return new VorbisComment(parcel);
            }
            case 8: {
                return new androidx.media3.extractor.metadata.flac.VorbisComment(parcel);
            }
            // Any kind other than 0 to 8 lands here, so an out-of-range kind reads XmpData instead
            // of failing.
            default: {
                return new XmpData(parcel);
            }
        }
    }

    @Override
    public final Object[] newArray(int n) {
        // Must match createFromParcel case by case, so that each array type fits the objects it
        // will hold.
        switch (this.kind) {
            case 0: {
                return new StreamKey[n];
            }
            case 1: {
                return new androidx.media3.common.StreamKey[n];
            }
            case 2: {
                return new TextInformationFrame[n];
            }
            case 3: {
                return new TimeSignalCommand[n];
            }
            case 4: {
                return new Timestamp[n];
            }
            case 5: {
                return new UrlLinkFrame[n];
            }
            case 6: {
                return new VastAd[n];
            }
            case 7: {
                return new VorbisComment[n];
            }
            case 8: {
                return new androidx.media3.extractor.metadata.flac.VorbisComment[n];
            }
            default: {
                return new XmpData[n];
            }
        }
    }
}
