/*
 * A function value that ignores its Relations argument and always returns a comma.
 */
package subscriber

import uz.ssd.egaz.entity.subscriber.Relations

val CommaJoiner = { it: Relations -> "," }
