/*
 * Holder that pairs the player-to-job map with the player-to-last-change map, so both are written
 * to jobs.json as one JSON object.
 */
package com.example.storage;

import com.example.job.JobType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JobStorageData {

    private Map<UUID, JobType> jobs;
    private Map<UUID, Long> lastJobChanges;

    /**
     * Gson uses this constructor when reading, so any key absent from the JSON stays an empty map.
     */
    public JobStorageData() {
        this.jobs = new HashMap<>();
        this.lastJobChanges = new HashMap<>();
    }

    public JobStorageData(
            Map<UUID, JobType> jobs,
            Map<UUID, Long> lastJobChanges
    ) {
        this.jobs = new HashMap<>(jobs);
        this.lastJobChanges = new HashMap<>(lastJobChanges);
    }

    public Map<UUID, JobType> getJobs() {
        return jobs;
    }

    public Map<UUID, Long> getLastJobChanges() {
        return lastJobChanges;
    }
}
