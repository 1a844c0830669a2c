package pairs

/** Two values handed to a view together (a subscriber's realisations and deposits). */
data class Pair2<out A, out B>(val first: A, val second: B)
