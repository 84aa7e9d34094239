package threads.core.api;

import java.util.HashMap;

/**
 * The fields of a published thread, written as one JSON object.
 */
public class Content extends HashMap<String, String> {
}
