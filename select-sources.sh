#!/usr/bin/env bash
# select-sources.sh — run by Maven (exec-maven-plugin, phase generate-sources) before the compilers.
# Mirrors src/main/java and stubs/ into TARGET/selected-sources as symbolic links, then removes every file that
# left-out.txt names (first field of each line: a path from the project root; '#' starts a comment).
# Kotlin and javac compile that mirror, so the left-out list decides what is built.
# usage: select-sources.sh TARGET_DIR
set -euo pipefail
out=$1/selected-sources
rm -rf "$out"; mkdir -p "$out"
for root in src/main/java stubs; do
  if [ -d "$root" ]; then cp -rs "$PWD/$root/." "$out/"; fi
done
left=0
while read -r path _; do
  case $path in ''|'#'*) continue ;; esac
  for root in src/main/java stubs; do
    case $path in "$root"/*) rm -f "$out/${path#"$root"/}"; left=$((left + 1)) ;; esac
  done
done < left-out.txt
echo "select-sources: $(find "$out" -type l | wc -l) files selected, $left left out"
