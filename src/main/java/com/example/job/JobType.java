/*
 * The five jobs a player can hold.
 */
package com.example.job;

public enum JobType {
    HUNTER,
    LUMBERJACK,
    MINER,
    FARMER,
    BUILDER
}
