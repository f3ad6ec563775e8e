// Stand-in for a library internal that only unreachable code names (CompatHelper.spliterator, which
// nothing calls); no members of its own, no behaviour.

package app.collect;

import java.util.Collection;

public interface ItemCollection extends Collection {
}
