package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.LruCache;

import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.services.JagServiceBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The client of the image channel: loads users' avatars and images by id from the server, one
 * request at a time on its own thread, and keeps the loaded ones.
 */
public final class ImageService extends JagServiceBase<ImageService> {

    /** Told on the main thread; the bitmap is null when the server has no image. */
    public interface ImageCallback {
        void onImageLoaded(String key, Bitmap bitmap);
    }

    public final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(64);
    public final ExecutorService loader = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageService(AppService appService, int channelId, String serviceName) {
        super(appService, channelId, serviceName);
    }

    @Override
    public ImageService createInstance() {
        return this;
    }

    @Override
    public MessageMicro parseMessage(InboundMessage message) throws Exception {
        ImageResponse response = new ImageResponse();
        response.mergeFrom(message.payload.toByteArray());
        return response;
    }

    @Override
    public boolean isHandled(MessageMicro msgGeneric) {
        return deliverResponse(ImageResponse.class, msgGeneric);
    }

    /** The cache key of an avatar (imageId null) or of an image, at a size. */
    public static String key(long userId, String imageId, int size) {
        return (imageId == null ? "user:" + userId : "image:" + imageId) + "@" + size;
    }

    /**
     * Loads a user's avatar (imageId null) or an image by id; size is the side in pixels, 0 for
     * the server's own size. A cached image is handed over at once.
     */
    public void loadImage(final long userId, final String imageId, final int size, final ImageCallback callback) {
        final String key = key(userId, imageId, size);
        Bitmap cached = cache.get(key);
        if (cached != null) {
            callback.onImageLoaded(key, cached);
            return;
        }
        loader.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = cache.get(key);
                if (bitmap == null)
                    bitmap = request(userId, imageId, size);
                if (bitmap != null)
                    cache.put(key, bitmap);
                final Bitmap result = bitmap;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onImageLoaded(key, result);
                    }
                });
            }
        });
    }

    public Bitmap request(long userId, String imageId, int size) {
        ImageRequest request = new ImageRequest();
        if (imageId == null) {
            request.hasUserId = true;
            request.userId = userId;
        } else {
            request.hasImageId = true;
            request.imageId = imageId;
        }
        if (size > 0) {
            request.hasSize = true;
            request.size = size;
        }
        try {
            ImageResponse response = sendAndWait(request, ImageResponse.class);
            if (response != null && response.hasData) {
                byte[] data = response.data.toByteArray();
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (ChannelBusyException e) {
            Log.w("ImageService", "Can't request image " + key(userId, imageId, size), e);
        }
        return null;
    }
}
