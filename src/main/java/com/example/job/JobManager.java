/*
 * Holds each player's job and the time of their last job change in memory, and allows one change
 * per five-minute cooldown. setJob checks the cooldown, records the change time and persists
 * through JobStorage. The map getters hand out the live maps, and the setters replace their
 * contents, treating null as empty.
 */
package com.example.job;

import com.example.storage.JobStorage;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JobManager {
	private static final Map<UUID, JobType> playerJobs = new HashMap<>();
	private static final Map<UUID, Long> lastJobChange = new HashMap<>();
	private static final long JOB_CHANGE_COOLDOWN = 5 * 60 * 1000; // 5 minutos en milisegundos

	public static JobType getJob(UUID playerUuid) {
		return playerJobs.get(playerUuid);
	}

	/**
	 * Reassigning the same job still counts as a change and restarts the cooldown.
	 */
	public static boolean setJob(UUID playerUuid, JobType job) {
		if (!canChangeJob(playerUuid)) {
			return false;
		}
		playerJobs.put(playerUuid, job);
		lastJobChange.put(playerUuid, System.currentTimeMillis());
		JobStorage.save();
		return true;
	}

	public static boolean canChangeJob(UUID playerUuid) {
		Long lastChange = lastJobChange.get(playerUuid);
		if (lastChange == null) {
			return true; // Nunca ha cambiado de trabajo
		}
		long timeSinceLastChange = System.currentTimeMillis() - lastChange;
		return timeSinceLastChange >= JOB_CHANGE_COOLDOWN;
	}

	/**
	 * For example, a change made two minutes ago leaves 300000 - 120000 = 180000 ms. No change on
	 * record, or an expired cooldown, gives 0.
	 */
	public static long getRemainingCooldown(UUID playerUuid) {
		Long lastChange = lastJobChange.get(playerUuid);
		if (lastChange == null) {
			return 0;
		}
		long timeSinceLastChange = System.currentTimeMillis() - lastChange;
		long remaining = JOB_CHANGE_COOLDOWN - timeSinceLastChange;
		return Math.max(remaining, 0);
	}

	public static boolean hasJob(UUID playerUuid, JobType job) {
		// job must not be null. A player with no job gives false.
		return job.equals(playerJobs.get(playerUuid));
	}

	public static boolean hasJob(UUID playerUuid) {
		return playerJobs.containsKey(playerUuid);
	}

	public static void removeJob(UUID playerUuid) {
		// The last change time is kept, so removing a job does not reset the cooldown.
		playerJobs.remove(playerUuid);
		JobStorage.save();
	}

	public static Map<UUID, JobType> getPlayerJobs() {
		return playerJobs;
	}

	public static void setPlayerJobs(Map<UUID, JobType> loadedJobs) {
		playerJobs.clear();
		if (loadedJobs != null) {
			playerJobs.putAll(loadedJobs);
		}
	}

	public static Map<UUID, Long> getLastJobChanges() {
		return lastJobChange;
	}

	public static void setLastJobChanges(Map<UUID, Long> loadedChanges) {
		lastJobChange.clear();
		if (loadedChanges != null) {
			lastJobChange.putAll(loadedChanges);
		}
	}
}
