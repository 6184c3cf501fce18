package com.telriro.anime.presentation.screen.favourite;

import androidx.lifecycle.ViewModel;

import common.LoadingResource;

import d1.y_2;

import favourite.LoadFavouritesCoroutine;

import k9.m1_2;

import repository.RoomRepository;

import v7.f_2;

/**
 * Holds the favourites screen state. It starts as LoadingResource, and LoadFavouritesCoroutine is
 * started from the constructor, so there is no separate load call.
 */
public final class FavouriteViewModel extends ViewModel {
    public final RoomRepository roomRepository;

    public final m1_2 _state = k9.z0_2.c(new LoadingResource(null, null));

    public FavouriteViewModel(RoomRepository roomRepository) {
        v7.e_2.f0(roomRepository, "roomRepository");
        this.roomRepository = roomRepository;
        f_2.u0(y_2.J(this), null, 0, new LoadFavouritesCoroutine(this, null), 3);
    }
}
