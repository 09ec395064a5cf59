/*
 * One class serves three callback interfaces, and its kind number picks the behavior.
 * parseResponse sends kinds 1 to 14 to BoardService parsers, create picks a map implementation for
 * kinds 25 to 28, and apply returns a simple class name. Static helpers decode bitmaps and throw
 * formatted exceptions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BlendMode;

import androidx.media3.common.ParserException;
import androidx.media3.exoplayer.image.ImageDecoderException;

import com.google.gson.JsonIOException;
import com.vk.sdk.api.ApiResponseParser;
import com.vk.sdk.api.board.BoardService;

import java.util.concurrent.ConcurrentHashMap;

import java.io.EOFException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class TypedDispatcher implements ApiResponseParser, Transformer, InstanceFactory {
	public final int kind;

	public TypedDispatcher(int kind) {
		this.kind = kind;
	}

	public static Bitmap decodeBitmap(int inputLength, byte[] data) throws ImageDecoderException {
		try {
			// ParserException is caught first so it gets the message with both lengths; any other
			// IOException is wrapped as it is.
			return BitmapDecoding.decode(inputLength, data);
		} catch (ParserException e) {
			throw new ImageDecoderException("Could not decode image data with BitmapFactory. (data.length = " + data.length + ", input length = " + inputLength + ")", e);
		} catch (IOException e2) {
			throw new ImageDecoderException(e2);
		}
	}

	public static BlendMode srcAtopBlendMode() {
		return BlendMode.SRC_ATOP;
	}

	@Override
	public final Object apply(Object obj) {
		switch (this.kind) {
			// Kind 19 names the source's class; every other kind names the target's class.
			case 19:
				return ((SourceHolder) obj).getSource().getClass().getSimpleName();
			default:
				return ((TargetHolder) obj).getTarget().getClass().getSimpleName();
		}
	}

	@Override
	public final Object create() {
		switch (this.kind) {
			// 25 gives OrderedMap(true), 26 an insertion-ordered LinkedHashMap, 27 a key-sorted
			// TreeMap and 28 a ConcurrentHashMap; any other kind gives a ConcurrentSkipListMap.
			case 25:
				return new OrderedMap(true);
			case 26:
				return new LinkedHashMap();
			case 27:
				return new TreeMap();
			case 28:
				return new ConcurrentHashMap();
			default:
				return new ConcurrentSkipListMap();
		}
	}

	@Override
	public final Object parseResponse(JsonTree json) {
		switch (this.kind) {
			case 1:
				return BoardService.m(json);
			case 2:
				return BoardService.e(json);
			case 3:
				return BoardService.a(json);
			case 4:
				return BoardService.o(json);
			case 5:
				return BoardService.g(json);
			case 6:
				return BoardService.b(json);
			case 7:
				return BoardService.j(json);
			case 8:
				return BoardService.n(json);
			case 9:
				return BoardService.k(json);
			case 10:
				return BoardService.c(json);
			case 11:
				return BoardService.l(json);
			case 12:
				return BoardService.f(json);
			case 13:
				return BoardService.i(json);
			case 14:
				return BoardService.d(json);
			// Kind 0, negative kinds and kinds above 14 all parse with h.
			default:
				return BoardService.h(json);
		}
	}

	public static void throwEofNotFound(long j, Object obj) {
		// sneakyThrow never returns; the throw keyword only satisfies the compiler while the
		// checked EOFException escapes undeclared.
		throw sneakyThrow(new EOFException("\\n not found: limit=" + j + " content=" + obj + '\u2026'));
	}

	public static void throwFormattedIllegalArgument(Object obj, String str, int i, int i2) {
		// The message is str, i, obj, i2 joined. Example: str "index ", i 7, obj " of ", i2 5
		// gives "index 7 of 5".
		throw new IllegalArgumentException(new StringBuilder(str).append(i).append(obj).append(i2).toString());
	}

	public static void throwIllegalArgument(Object obj) {
		throw new IllegalArgumentException(obj.toString());
	}

	public static void throwIllegalArgumentWithBuilder(int i, StringBuilder sb) {
		// Appends to the caller's builder, so the builder is changed before the exception is
		// thrown.
		sb.append(i);
		throw new IllegalArgumentException(sb.toString());
	}

	public static void throwJsonIOException(Object obj, String str) {
		throw new JsonIOException(new StringBuilder(str).append((Object) obj.toString()).toString());
	}

	// throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as an unchecked type at call sites, so the original Throwable is rethrown
		// unchanged.
		throw (T) thrown;
	}
}
