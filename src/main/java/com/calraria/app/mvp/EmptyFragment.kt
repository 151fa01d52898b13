/*
 * Fragment with no behavior beyond Fragment's own defaults.
 */
package com.calraria.app.mvp

import androidx.fragment.app.Fragment

class EmptyFragment : Fragment() {
}
