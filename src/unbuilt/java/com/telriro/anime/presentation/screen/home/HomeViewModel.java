package com.telriro.anime.presentation.screen.home;

import androidx.lifecycle.ViewModel;

import common.LoadingResource;

import d1.y_2;

import app.home.HomeStateCollector;

import k9.m1_2;

import repository.AnimeRepository;

import v7.f_2;

/**
 * Holds the home screen state. It begins as LoadingResource, and HomeStateCollector is started
 * only once, from the constructor.
 */
public final class HomeViewModel extends ViewModel {
    public final AnimeRepository repository;

    public final m1_2 _state = k9.z0_2.c(new LoadingResource(null, null));

    public HomeViewModel(AnimeRepository repository) {
        v7.e_2.f0(repository, "repository");
        this.repository = repository;
        f_2.u0(y_2.J(this), null, 0, new HomeStateCollector(this, null), 3);
    }
}
