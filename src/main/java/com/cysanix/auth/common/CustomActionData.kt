/*
 * Marker interface with no members; LoginResponse.customActionData uses this type.
 */
package com.cysanix.auth.common

interface CustomActionData
