// Stand-in for a Gson-like JSON writer over a Writer: h(o) writes one value, j() ends the document.
package P4;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class e_2 {
    public final Writer b;
    private final boolean serializeNulls;
    private final boolean htmlSafe;
    private final int indent;
    private boolean written;

    public e_2(Writer writer, boolean serializeNulls, boolean htmlSafe, int indent, boolean lenient) {
        b = writer;
        this.serializeNulls = serializeNulls;
        this.htmlSafe = htmlSafe;
        this.indent = indent;
    }

    public void h(Object value) throws IOException {
        if (written) {
            throw new IllegalStateException("JSON must have only one top-level value.");
        }
        written = true;
        try {
            Object json = toJson(value);
            String text;
            if (json instanceof JSONObject) {
                text = indent > 0 ? ((JSONObject) json).toString(indent) : json.toString();
            } else if (json instanceof JSONArray) {
                text = indent > 0 ? ((JSONArray) json).toString(indent) : json.toString();
            } else if (json instanceof String) {
                text = JSONObject.quote((String) json);
            } else {
                text = String.valueOf(json);
            }
            if (htmlSafe) {
                text = text.replace("<", "\\u003c").replace(">", "\\u003e").replace("&", "\\u0026")
                        .replace("=", "\\u003d").replace("'", "\\u0027");
            }
            b.write(text);
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    public void j() throws IOException {
        if (!written) {
            throw new IOException("Incomplete document");
        }
    }

    private Object toJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null || serializeNulls) {
                    object.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                }
            }
            return object;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            JSONArray array = new JSONArray();
            if (value instanceof Collection) {
                for (Iterator<?> it = ((Collection<?>) value).iterator(); it.hasNext(); ) {
                    array.put(toJson(it.next()));
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    array.put(toJson(Array.get(value, i)));
                }
            }
            return array;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof JSONObject
                || value instanceof JSONArray) {
            return value;
        }
        return value.toString();
    }
}
