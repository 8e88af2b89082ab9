/*
 * Builds a ViewModelProvider.Factory on demand for a fragment. Each call reads a lazily resolved
 * owner and returns that owner's default factory when the owner exposes one; otherwise it returns
 * the fragment's own default factory. The lazy owner is forced only when invoke runs, not when the
 * object is built, so construction never starts the owner's initializer. The branch picked by
 * caseIndex does not change the outcome, because every case, the else case included, runs the same
 * lookup-then-fallback steps. Instances act as zero-argument Kotlin functions and can be passed
 * wherever a () -> ViewModelProvider.Factory is expected.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import kotlin.Lazy as OwnerLazy
import kotlin.jvm.internal.Lambda

/**
 * Reading value runs the lazy's initializer on the first call and returns the cached result on
 * later calls. If the initializer throws, the exception leaves through this call and then through
 * invoke.
 */
private fun OwnerLazy<*>.getValue(): Any? = value

/* Supplies the lazily resolved owner's default ViewModel factory, falling back to the fragment's own. */
class DefaultFactoryLambda(val fragment: Fragment, val ownerLazy: OwnerLazy<*>, val caseIndex: Int) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    /**
     * Each call reads ownerLazy again, so the result follows what the lazy holds when invoke runs
     * rather than what it held at construction.
     */
    override fun invoke(): ViewModelProvider.Factory {

        // Cases 0 through 20 and else differ only in wording. Some return through let and some
        // through the elvis operator, and both forms give the same result because a null from the
        // cast or the call chain reaches the fragment fallback either way.
        when(caseIndex) {
            1 -> {
                // The as? cast yields null instead of throwing when the owner is null or is a type
                // without a default factory, and that null sends control to the fallback below.
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                // Returns early with the owner's factory. For example, an owner that is itself a
                // Fragment or ComponentActivity supplies its own default factory here.
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                // Reached only when the owner cast produced null, so the fragment's default
                // factory serves as the fallback.
                return fragment.getDefaultViewModelProviderFactory()

            }
            0 -> {
                // Worked example: with caseIndex 0 and an owner of type String, the cast gives
                // null, so the next line returns the fragment's factory.
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                // The elvis operator takes its right side only when the chain on its left is null,
                // which gives the same behaviour as the early-return form used in case 1.
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            2 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            3 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            4 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            5 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            6 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            7 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            8 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            9 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                // The let block returns from invoke itself, not just from the lambda, so a
                // non-null owner factory ends the call before the fragment is consulted.
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            10 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            11 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            12 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            13 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            14 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            15 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            16 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            17 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory()?.let {
                    return it;
                }

                return fragment.getDefaultViewModelProviderFactory()

            }
            18 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                // Cases 18 to 20 go back to the single-expression form. Changing the fallback
                // means editing every branch, since no shared helper holds the rule.
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            19 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            20 -> {
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
            else -> {
                // Any caseIndex outside 0 to 20, such as -1 or 21, lands here and still gets the
                // owner-or-fragment result, so no value of caseIndex makes the when itself fail.
                val hasDefaultViewModelProviderFactory = ownerLazy.getValue() as? HasDefaultViewModelProviderFactory
                return hasDefaultViewModelProviderFactory?.getDefaultViewModelProviderFactory() ?: fragment.getDefaultViewModelProviderFactory()
            }
        }

    }
}
