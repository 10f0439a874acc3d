/*
 * Empty marker interface that bounds the types a VideoInteractor accepts.
 */
package com.cysanix.video.core.models

interface IVideo
