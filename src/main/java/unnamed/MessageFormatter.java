package unnamed;

import com.google.protobuf.micro.MessageMicro;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Renders a message's public fields for the log.
 */
public final class MessageFormatter {
    public static String format(MessageMicro message) {
        if (message == null)
            return "null";
        StringBuilder sb = new StringBuilder(message.getClass().getSimpleName()).append(" {");
        for (Field field : message.getClass().getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.getName().startsWith("has")
                    || field.getName().equals("cachedSize"))
                continue;
            try {
                Object value = field.get(message);
                sb.append(' ').append(field.getName()).append('=')
                        .append(value instanceof MessageMicro ? format((MessageMicro) value) : value);
            } catch (IllegalAccessException e) {
                // public fields only
            }
        }
        return sb.append(" }").toString();
    }
}
