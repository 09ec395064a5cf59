/*
 * Binds one request to a protobuf-over-HTTP exchange: the body is a Waterfall message with the
 * given Waterfall.Result as its request, the content type is set to protobuf, and the reply bytes
 * are parsed as Waterfall and reduced to the response field.
 */
package unnamed;

import com.explorestack.protobuf.InvalidProtocolBufferException;

import io.bidmachine.protobuf.Waterfall;

import java.net.URLConnection;

public final class WaterfallHttpRequest extends RequestBinder {
    @Override
    public final void prepareHeaders(ApiRequest request, URLConnection urlConnection) {
        urlConnection.setRequestProperty("Content-Type", "application/x-protobuf");
    }

    @Override
    public final Object createSuccessResult(ApiRequest request, URLConnection urlConnection, byte[] data) throws InvalidProtocolBufferException {
        // Malformed reply bytes raise InvalidProtocolBufferException to the caller.
        return Waterfall.parseFrom(data).getResponse();
    }

    @Override
    public final byte[] obtainData(ApiRequest request, URLConnection urlConnection, Object data) {
        Waterfall.Result result = (Waterfall.Result)data;
        return Waterfall.newBuilder().setRequest(result).build().toByteArray();
    }
}
