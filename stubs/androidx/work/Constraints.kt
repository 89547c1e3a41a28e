// Stand-in for androidx.work's Constraints: the network a request needs.
package androidx.work

class Constraints(val requiredNetworkType: NetworkType?) {
    class Builder {
        private var requiredNetworkType: NetworkType? = null

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { requiredNetworkType = networkType }

        fun build() = Constraints(requiredNetworkType)
    }
}
