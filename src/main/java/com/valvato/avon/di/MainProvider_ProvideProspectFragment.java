/*
 * Registers ProspectFragment for Dagger's Android injection. The abstract binding puts this file's
 * subcomponent builder into the map of fragment injector factories, keyed by
 * ProspectFragment.class. A fragment of that class is then injected by a subcomponent built
 * through that builder. The class only holds these declarations.
 */
package com.valvato.avon.di;

import android.support.v4.app.Fragment;

import com.valvato.avon.ui.fragments.ProspectFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainProvider_ProvideProspectFragment.ProspectFragmentSubcomponent.class)
public abstract class MainProvider_ProvideProspectFragment {
    /**
     * The private constructor keeps this declaration holder from being instantiated or subclassed
     * from outside.
     */
    private MainProvider_ProvideProspectFragment() {
    }

    @Binds
    @IntoMap
    @FragmentKey(ProspectFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ProspectFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface ProspectFragmentSubcomponent extends AndroidInjector<ProspectFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProspectFragment> {
        }
    }
}
