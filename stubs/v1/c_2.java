// Stand-in for Glide's Encoder: u writes data to a file, true on success.
package v1;

import java.io.File;

public interface c_2 {
    boolean u(Object data, File file, j_2 options);
}
