// The Kotlin stdlib's listOf(x) under the obfuscated name the code calls; Java, because Kotlin
// may not declare the kotlin package.
package kotlin.collections;

import java.util.List;

public final class kaierteren {
    public static <T> List<T> v(T element) {
        return CollectionsKt.listOf(element);
    }
}
