// Stand-in (library internal the app's shared callback TaskDispatcher reaches; not served): JSON encoder of the data transport backend (writes nothing here).
package q7;

import java.io.IOException;
import java.io.Writer;

public class d_2 implements o7.a_2 {
    public void a(Object value, Writer writer) throws IOException {
        writer.flush();
    }
}
