/*
 * Five public maps, one per job, from identifier strings to reward amounts; all start empty.
 */
package com.example.job;

import java.util.HashMap;
import java.util.Map;

public class JobRewardsConfig {
	public Map<String, Long> hunter = new HashMap<>();
	public Map<String, Long> miner = new HashMap<>();
	public Map<String, Long> lumberjack = new HashMap<>();
	public Map<String, Long> farmer = new HashMap<>();
	public Map<String, Long> builder = new HashMap<>();
}
