#!/bin/bash
# Links every file of src/main/java into $1 except those that build/excluded-sources.txt names
# (files or folders, relative to src/main/java; '#' starts a comment). The compilers read $1.
set -euo pipefail
OUT=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t EXCL < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/build/excluded-sources.txt" | grep -v '^$' || true)
cd "$BASE/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | while read -r f; do
  for e in "${EXCL[@]}"; do [[ "$f" == "$e" || "$f" == "$e"/* ]] && continue 2; done
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$PWD/$f" "$OUT/$f"
done
