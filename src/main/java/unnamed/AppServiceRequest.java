/*
 * Wraps an app-service call: reply bytes are parsed into a fresh AppServiceResponse,
 * handleResponse delivers the one payload it carries, and replies are marked cacheable.
 */
package unnamed;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protobuf.micro.MessageMicro;
import com.renlano.client.android.app.AppService;

public final class AppServiceRequest extends ServiceRequestBase {
   public static final int ZERO = 0;

   /**
    * Null-safe, and a response without a result code counts as failed even if resultCode happens
    * to equal SUCCESS.
    */
   public static boolean isResultOk(OperationResult resp) {
      return resp != null && resp.hasResultCode && resp.resultCode == ResultCode.SUCCESS;
   }

   public AppServiceRequest(AppService appService, int service, String path, boolean isTransaction) {
      super(appService, service, path, isTransaction);
   }

   public final Object createRequestHolder() {
      return new RequestHolder(this);
   }

   /**
    * Malformed bytes make mergeFrom throw, and no partial response is returned.
    */
   public final MessageMicro parseMessage(ByteStringMicro msg) throws InvalidProtocolBufferMicroException {
      return (MessageMicro)(new AppServiceResponse()).mergeFrom(msg.toByteArray());
   }

   /**
    * Payloads are checked in a fixed priority: push message, then response, then event, and only
    * the first one present is delivered; false means none was set.
    */
   public final boolean handleResponse(MessageMicro respMsg) {
      AppServiceResponse resp = (AppServiceResponse)respMsg;
      if (resp.hasPushMessage) {
         this.deliver(resp.pushMessage);
         return true;
      } else if (resp.hasResponse) {
         this.deliver(resp.response);
         return true;
      } else if (resp.hasEventMessage) {
         this.deliver(resp.eventMessage);
         return true;
      } else {
         return false;
      }
   }

   public final boolean isCacheable() {
      return true;
   }
}
